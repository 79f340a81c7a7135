/*
 * Adapter: Compose UI's LayoutDirection under the invented name the decompiled popup code compares.
 */
package unit;

public enum ScrollDirection { Ltr, Rtl }
