// Adapter: kotlin.jvm.internal.Ref.LongRef under its R8 name (a captured var Offset, packed): the drag
// detector's over-slop offset. JDK types only, as Robolectric loads kotlin.* outside its sandbox.
package kotlin.jvm.internal;

public final class x_2 {
    public long a;
}
