/*
 * Exposes eleven attribute resource ids as one public static int array.
 */
package app.style;

/** Attribute ids of a styleable. */
public final class ThemeAttrs {

   public static final int[] attrs = {
    16842927,
    2130903267,
    2130903268,
    2130903269,
    2130903270,
    2130903271,
    2130903272,
    2130903273,
    2130903274,
    2130903327,
    2130903399,
  };
}
