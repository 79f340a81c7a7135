/*
 * Mutable pair of a timestamp and a float sample; VelocityTracker1D overwrites these objects in
 * place inside its ring buffer.
 */
package velocity;

public final class DataPointAtTime {
  public long time;
  public float dataPoint;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DataPointAtTime)) {
      return false;
    }
    DataPointAtTime that = (DataPointAtTime) other;

    if (this.time != that.time) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, which matches
    // Float.hashCode below, so equal objects hash alike.
    if (Float.compare(this.dataPoint, that.dataPoint) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 0;
    result = 31 * result + Long.hashCode(this.time);
    result = 31 * result + Float.hashCode(this.dataPoint);
    return result;
  }

  @Override
  public final String toString() {
    return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
  }
}
