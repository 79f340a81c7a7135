package app.flags.model;

public final class FlagsHolder extends FlagsBase {
   public static final FlagsHolder INSTANCE = new FlagsHolder();
   /**
    * Computed once at class initialization and shared by every instance.
    */
   public static final int FLAGS;

   static {
      // every flag of ALL_MASK except the two excluded masks
      FLAGS = Constants.ALL_MASK & ~(Constants.EXCLUDED_MASK | Constants.OTHER_EXCLUDED_MASK);
   }

   @Override
   public final int getFlags() {
      return FLAGS;
   }
}
