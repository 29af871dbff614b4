package com.devspark.sidenavigation;

public final class R {
    public static final class anim {
        public static final int side_navigation_fade_in = 2130968582;
        public static final int side_navigation_fade_out = 2130968583;
        public static final int side_navigation_in_from_left = 2130968584;
        public static final int side_navigation_in_from_right = 2130968585;
        public static final int side_navigation_out_to_left = 2130968586;
        public static final int side_navigation_out_to_right = 2130968587;
    }

    public static final class color {
        public static final int side_navigation_background = 2131230728;
        public static final int side_navigation_item_text_color = 2131230731;
        public static final int side_navigation_list_divider_color = 2131230730;
        public static final int side_navigation_outside_background = 2131230729;
    }

    public static final class dimen {
        public static final int side_navigation_item_image_height = 2131099691;
        public static final int side_navigation_item_image_padding = 2131099693;
        public static final int side_navigation_item_image_width = 2131099692;
        public static final int side_navigation_item_padding_leftright = 2131099690;
        public static final int side_navigation_item_padding_topbottom = 2131099689;
        public static final int side_navigation_item_text_padding_left = 2131099695;
        public static final int side_navigation_item_text_size = 2131099694;
        public static final int side_navigation_width = 2131099688;
    }

    public static final class drawable {
        public static final int side_navigation_shadow_left = 2130837798;
        public static final int side_navigation_shadow_right = 2130837799;
    }

    public static final class id {
        public static final int shadow = 2131361878;
        public static final int side_navigation_item_icon = 2131361873;
        public static final int side_navigation_item_text = 2131361874;
        public static final int side_navigation_listview = 2131361877;
        public static final int side_navigation_menu = 2131361876;
        public static final int side_navigation_outside_view = 2131361875;
    }

    public static final class layout {
        public static final int side_navigation_item = 2130903077;
        public static final int side_navigation_left = 2130903078;
        public static final int side_navigation_right = 2130903079;
    }
}
