package app.widget;

/** Attribute ids of a styleable. */
public final class WidgetAttrs {

   /**
    * Entry positions serve as styleable indexes, so the order must stay fixed.
    */
   public static final int[] attrs = {
    2130903169,
    2130903170,
    2130903171,
    2130903172,
    2130903173,
  };
}
