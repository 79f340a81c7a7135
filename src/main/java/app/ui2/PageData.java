/*
 * Value holder for one page: an icon, title and body resource ids, and a color packed in a long.
 * It has field-by-field equals, hashCode and toString.
 */
package app.ui2;

public final class PageData {
   public final t0.e_2 icon;
   public final int titleRes;
   public final int bodyRes;
   public final long color;

   public PageData(final t0.e_2 icon, final int titleRes, final int bodyRes, final long color) {
      this.icon = icon;
      this.titleRes = titleRes;
      this.bodyRes = bodyRes;
      this.color = color;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageData)) {
         return false;
      } else {
         PageData page = (PageData)other;
         t0.e_2 otherIcon = page.icon;
         if (!this.icon.equals(otherIcon)) {
            return false;
         } else if (this.titleRes != page.titleRes) {
            return false;
         } else if (this.bodyRes != page.bodyRes) {
            return false;
         } else {
            // Once the icon and both resource ids match, the color is compared through n0.u_2.c
            // rather than with ==.
            return n0.u_2.c(this.color, page.color);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.icon.hashCode();
      // The ints are folded in the order titleRes, then bodyRes, each with multiplier 31 through
      // t.i_2.b, on top of the icon's hash; the color's Long hash is added last.
      hash = t.i_2.b(this.titleRes, hash * 31, 31);
      hash = t.i_2.b(this.bodyRes, hash, 31);
      int unused = n0.u_2.j_2;
      return Long.hashCode(this.color) + hash;
   }

   @Override
   public final String toString() {
      long colorValue = this.color;
      // toString shows the color through n0.u_2.i instead of as the raw long, and labels the
      // resource ids as title and body.
      String colorText = n0.u_2.i(colorValue);
      t0.e_2 pageIcon = this.icon;
      int title = this.titleRes;
      int body = this.bodyRes;
      return "Page(icon=" + pageIcon + ", title=" + title + ", body=" + body + ", color=" + colorText + ")";
   }
}
