/*
 * Maps drawable names to int identifiers held as public static final fields, with values that rise
 * in declaration order and never repeat. Most fields are compile-time constants that javac copies
 * into each class reading them, so a changed value only takes effect once those readers are
 * rebuilt.
 */
package res.ids;

public final class DrawableIds {
  public static final int base_ic_edit_text_clear = 2131558403;
  public static final int common_ic_dialog_close = 2131558404;
  public static final int common_ic_page_close = 2131558405;
  /**
   * Left blank and assigned 2131558406 in the static block, as is ic_login_logo with 2131558420,
   * so neither is a constant expression: neither can be a switch case label, and reading either
   * initialises this class.
   */
  public static final int common_icon_back;
  public static final int common_icon_empty_transparent = 2131558407;
  public static final int common_icon_empty_white = 2131558408;
  public static final int ic_back = 2131558416;
  public static final int ic_login_logo;
  public static final int ic_menu_more = 2131558421;
  public static final int ic_publish_add = 2131558424;
  public static final int ic_upgrade = 2131558436;
  public static final int login_ic_female = 2131558437;
  public static final int login_ic_head = 2131558438;
  public static final int login_ic_male = 2131558439;
  public static final int mine_bg_auth_dialog = 2131558453;
  public static final int mine_ic_edt_search = 2131558456;
  public static final int mine_ic_feedback_close = 2131558457;
  public static final int mine_ic_triangle = 2131558462;
  public static final int wbcf_back = 2131558492;
  public static final int wbcf_change_camera_facing = 2131558493;
  public static final int wbcf_custom_auth_image = 2131558494;
  public static final int wbcf_custom_result_fail_icon = 2131558495;
  public static final int wbcf_custom_result_success_icon = 2131558496;
  public static final int wbcf_protocal_black = 2131558497;
  public static final int wbcf_protocal_white = 2131558498;
  public static final int wbcf_protocol_checked = 2131558499;
  public static final int wbcf_protocol_uncheck = 2131558500;
  public static final int wbcf_verify_fail = 2131558501;
  public static final int wbcf_verify_fail_white = 2131558502;
  public static final int wbcf_verify_success = 2131558503;
  public static final int wbcf_verify_success_white = 2131558504;

  static {
    common_icon_back = 2131558406;
    ic_login_logo = 2131558420;
  }
}
