/*
 * Holds twenty public static final c0.a_2 values, each built once when the class is first
 * initialized from an int constant, one body from ContentBodies or ScreenBodies, and false. Other
 * code reads the fields directly; for example, KeyFormContent passes keyCacheEleven to Q.d1_2.i.
 * The class is abstract and has no methods, so it serves only as a static holder, and renaming or
 * removing a field affects every reader.
 */
package app.ui2;

public abstract class ComposableCache {
	final public static c0.a_2 keyCacheThirteen;
	final public static c0.a_2 keyCacheSecondary;

	final public static c0.a_2 keyCacheEighteen;

	final public static c0.a_2 keyCacheNonary;

	final public static c0.a_2 keyCacheOctonary;

	final public static c0.a_2 keyCacheSeptenary;

	final public static c0.a_2 keyCacheTwenty;

	final public static c0.a_2 keyCacheQuinary;

	final public static c0.a_2 keyCacheSenary;

	final public static c0.a_2 keyCachePrimary;
	final public static c0.a_2 keyCacheEleven;
	final public static c0.a_2 keyCacheTwelve;

	final public static c0.a_2 keyCacheDenary;

	final public static c0.a_2 keyCacheFourteen;

	final public static c0.a_2 keyCacheFifteen;

	final public static c0.a_2 keyCacheSixteen;

	final public static c0.a_2 keyCacheSeventeen;

	final public static c0.a_2 keyCacheTertiary;

	final public static c0.a_2 keyCacheQuaternary;

	final public static c0.a_2 keyCacheNineteen;

	static {
		// The fields are assigned in an order unrelated to their declaration order. Because each
		// is final, every field must be assigned exactly once in this block, so a new field needs
		// its own line here or the class will not compile. The int differs per field, and the
		// third argument is false throughout.
		keyCachePrimary = new c0.a_2(1302016531, ContentBodies.bodyB, false);
		keyCacheSecondary = new c0.a_2(1111596787, ScreenBodies.bodyK, false);
		keyCacheTertiary = new c0.a_2(1329564476, ScreenBodies.bodyM, false);
		keyCacheQuaternary = new c0.a_2(1269191155, ScreenBodies.bodyN, false);
		keyCacheQuinary = new c0.a_2(1637028666, ScreenBodies.bodyP, false);
		keyCacheSenary = new c0.a_2(-201845062, ScreenBodies.bodyQ, false);
		keyCacheSeptenary = new c0.a_2(2102104483, ScreenBodies.bodyR, false);
		keyCacheOctonary = new c0.a_2(-2001514008, ScreenBodies.bodyS, false);
		keyCacheNonary = new c0.a_2(1656614174, ScreenBodies.bodyT, false);
		keyCacheDenary = new c0.a_2(1217663943, ScreenBodies.bodyB, false);
		keyCacheEleven = new c0.a_2(-1741212490, ScreenBodies.bodyC, false);
		keyCacheTwelve = new c0.a_2(1630587380, ScreenBodies.bodyD, false);
		keyCacheThirteen = new c0.a_2(2015171868, ScreenBodies.bodyE, false);
		keyCacheFourteen = new c0.a_2(-1835712429, ScreenBodies.bodyF, false);
		keyCacheFifteen = new c0.a_2(419356185, ScreenBodies.bodyG, false);
		keyCacheSixteen = new c0.a_2(-1479918256, ScreenBodies.bodyH, false);
		keyCacheSeventeen = new c0.a_2(-1717923221, ContentBodies.bodyC, false);
		keyCacheEighteen = new c0.a_2(-457078022, ContentBodies.bodyD, false);
		keyCacheNineteen = new c0.a_2(-1804609389, ScreenBodies.bodyJ2, false);
		keyCacheTwenty = new c0.a_2(-516054261, ScreenBodies.bodyL, false);
	}
}
