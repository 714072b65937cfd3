/*
 * Copies animator resource ids from the generated R class into static int fields, so code in
 * app.resources can refer to them by the same names. Each field is read from R once, when the
 * class is initialised. The fields are not final, so every reader goes through the field, and any
 * code can overwrite a value for all later readers.
 */
package app.resources;

import zimi.parttimeclub2024.R;

/**
 * Abstract and without instance members, so it cannot be instantiated and is used only through its
 * static fields.
 */
public abstract class AnimationIds {
   /**
    * From here on, each field holds the id of the animator resource with the identical name.
    * Assigning to a field changes what later readers of that field get, not the resource itself.
    */
   public static int design_appbar_state_list_animator = R.animator.design_appbar_state_list_animator;
   public static int design_fab_hide_motion_spec = R.animator.design_fab_hide_motion_spec;
   public static int design_fab_show_motion_spec = R.animator.design_fab_show_motion_spec;
   /**
    * The fragment_ fields come in enter and exit pairs for open, close and fade.
    */
   public static int fragment_close_enter = R.animator.fragment_close_enter;
   public static int fragment_close_exit = R.animator.fragment_close_exit;
   public static int fragment_fade_enter = R.animator.fragment_fade_enter;
   public static int fragment_fade_exit = R.animator.fragment_fade_exit;
   public static int fragment_open_enter = R.animator.fragment_open_enter;
   public static int fragment_open_exit = R.animator.fragment_open_exit;
   /**
    * Several m3_ fields share a suffix with an mtrl_ field further down, for example the chip,
    * card, button and extended fab motion specs. Others, such as the appbar and elevated variants,
    * exist under only one prefix.
    */
   public static int m3_appbar_state_list_animator = R.animator.m3_appbar_state_list_animator;
   public static int m3_btn_elevated_btn_state_list_anim = R.animator.m3_btn_elevated_btn_state_list_anim;
   public static int m3_btn_state_list_anim = R.animator.m3_btn_state_list_anim;
   public static int m3_card_elevated_state_list_anim = R.animator.m3_card_elevated_state_list_anim;
   public static int m3_card_state_list_anim = R.animator.m3_card_state_list_anim;
   public static int m3_chip_state_list_anim = R.animator.m3_chip_state_list_anim;
   public static int m3_elevated_chip_state_list_anim = R.animator.m3_elevated_chip_state_list_anim;
   public static int m3_extended_fab_change_size_collapse_motion_spec = R.animator.m3_extended_fab_change_size_collapse_motion_spec;
   public static int m3_extended_fab_change_size_expand_motion_spec = R.animator.m3_extended_fab_change_size_expand_motion_spec;
   public static int m3_extended_fab_hide_motion_spec = R.animator.m3_extended_fab_hide_motion_spec;
   public static int m3_extended_fab_show_motion_spec = R.animator.m3_extended_fab_show_motion_spec;
   public static int m3_extended_fab_state_list_animator = R.animator.m3_extended_fab_state_list_animator;
   public static int mtrl_btn_state_list_anim = R.animator.mtrl_btn_state_list_anim;
   public static int mtrl_btn_unelevated_state_list_anim = R.animator.mtrl_btn_unelevated_state_list_anim;
   public static int mtrl_card_state_list_anim = R.animator.mtrl_card_state_list_anim;
   public static int mtrl_chip_state_list_anim = R.animator.mtrl_chip_state_list_anim;
   public static int mtrl_extended_fab_change_size_collapse_motion_spec = R.animator.mtrl_extended_fab_change_size_collapse_motion_spec;
   public static int mtrl_extended_fab_change_size_expand_motion_spec = R.animator.mtrl_extended_fab_change_size_expand_motion_spec;
   public static int mtrl_extended_fab_hide_motion_spec = R.animator.mtrl_extended_fab_hide_motion_spec;
   public static int mtrl_extended_fab_show_motion_spec = R.animator.mtrl_extended_fab_show_motion_spec;
   public static int mtrl_extended_fab_state_list_animator = R.animator.mtrl_extended_fab_state_list_animator;
   public static int mtrl_fab_hide_motion_spec = R.animator.mtrl_fab_hide_motion_spec;
   public static int mtrl_fab_show_motion_spec = R.animator.mtrl_fab_show_motion_spec;
   public static int mtrl_fab_transformation_sheet_collapse_spec = R.animator.mtrl_fab_transformation_sheet_collapse_spec;
   public static int mtrl_fab_transformation_sheet_expand_spec = R.animator.mtrl_fab_transformation_sheet_expand_spec;
}
