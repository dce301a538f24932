/*
 * Groups int identifier constants under readable names, so other code can refer to them without
 * literal numbers.
 */
package refresh.ids;

public final class LayoutIds {
   public static final int FixedBehind = 2131296265;
   public static final int FixedFront = 2131296266;
   public static final int MatchLayout = 2131296269;
   public static final int Scale = 2131296276;
   public static final int Translate = 2131296279;
   public static final int srl_tag = 2131296935;
}
