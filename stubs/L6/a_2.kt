package L6

/** Adapter: minified ClosedFloatingPointRange<Float> (start..end), e.g. a Slider's value range. */
class a_2(start: Float, end: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(end)
