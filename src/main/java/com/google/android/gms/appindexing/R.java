package com.google.android.gms.appindexing;

public final class R {
    public static final class attr {
        /* Whether LoadingImages should be transformed into a circle. */
        public static final int circleCrop               = 2130968681;
        /* Used by LoadingImageView. Specifies the width/height ratio of the image. */
        public static final int imageAspectRatio         = 2130968808;
        /* Used by LoadingImageView. Whether or not the image's aspect ratio should be respected. */
        public static final int imageAspectRatioAdjust   = 2130968809;
        /* Used by SignInButton (maps to constants in SignInButton). */
        public static final int buttonSize               = 2130968664;
        /* Used by SignInButton (maps to constants in SignInButton). This is ignored if a custom button
         texture is set. */
        public static final int colorScheme              = 2130968703;
        /* Used by SignInButton (array of string). */
        public static final int scopeUris                = 2130969033;
    }
    public static final class color {
        public static final int common_action_bar_splitter               = 2131099792;
        public static final int common_google_signin_btn_text_dark       = 2131099793;
        public static final int common_google_signin_btn_text_dark_default = 2131099794;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099795;
        public static final int common_google_signin_btn_text_dark_focused = 2131099796;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099797;
        public static final int common_google_signin_btn_text_light      = 2131099798;
        public static final int common_google_signin_btn_text_light_default = 2131099799;
        public static final int common_google_signin_btn_text_light_disabled = 2131099800;
        public static final int common_google_signin_btn_text_light_focused = 2131099801;
        public static final int common_google_signin_btn_text_light_pressed = 2131099802;
        public static final int common_plus_signin_btn_text_dark         = 2131099803;
        public static final int common_plus_signin_btn_text_dark_default = 2131099804;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131099805;
        public static final int common_plus_signin_btn_text_dark_focused = 2131099806;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131099807;
        public static final int common_plus_signin_btn_text_light        = 2131099808;
        public static final int common_plus_signin_btn_text_light_default = 2131099809;
        public static final int common_plus_signin_btn_text_light_disabled = 2131099810;
        public static final int common_plus_signin_btn_text_light_focused = 2131099811;
        public static final int common_plus_signin_btn_text_light_pressed = 2131099812;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone                = 2131230904;
        public static final int common_google_signin_btn_icon_dark       = 2131230905;
        public static final int common_google_signin_btn_icon_dark_disabled = 2131230906;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230907;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230908;
        public static final int common_google_signin_btn_icon_dark_pressed = 2131230909;
        public static final int common_google_signin_btn_icon_light      = 2131230910;
        public static final int common_google_signin_btn_icon_light_disabled = 2131230911;
        public static final int common_google_signin_btn_icon_light_focused = 2131230912;
        public static final int common_google_signin_btn_icon_light_normal = 2131230913;
        public static final int common_google_signin_btn_icon_light_pressed = 2131230914;
        public static final int common_google_signin_btn_text_dark       = 2131230915;
        public static final int common_google_signin_btn_text_dark_disabled = 2131230916;
        public static final int common_google_signin_btn_text_dark_focused = 2131230917;
        public static final int common_google_signin_btn_text_dark_normal = 2131230918;
        public static final int common_google_signin_btn_text_dark_pressed = 2131230919;
        public static final int common_google_signin_btn_text_light      = 2131230920;
        public static final int common_google_signin_btn_text_light_disabled = 2131230921;
        public static final int common_google_signin_btn_text_light_focused = 2131230922;
        public static final int common_google_signin_btn_text_light_normal = 2131230923;
        public static final int common_google_signin_btn_text_light_pressed = 2131230924;
        public static final int common_ic_googleplayservices             = 2131230925;
        public static final int common_plus_signin_btn_icon_dark         = 2131230926;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2131230927;
        public static final int common_plus_signin_btn_icon_dark_focused = 2131230928;
        public static final int common_plus_signin_btn_icon_dark_normal  = 2131230929;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2131230930;
        public static final int common_plus_signin_btn_icon_light        = 2131230931;
        public static final int common_plus_signin_btn_icon_light_disabled = 2131230932;
        public static final int common_plus_signin_btn_icon_light_focused = 2131230933;
        public static final int common_plus_signin_btn_icon_light_normal = 2131230934;
        public static final int common_plus_signin_btn_icon_light_pressed = 2131230935;
        public static final int common_plus_signin_btn_text_dark         = 2131230936;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131230937;
        public static final int common_plus_signin_btn_text_dark_focused = 2131230938;
        public static final int common_plus_signin_btn_text_dark_normal  = 2131230939;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131230940;
        public static final int common_plus_signin_btn_text_light        = 2131230941;
        public static final int common_plus_signin_btn_text_light_disabled = 2131230942;
        public static final int common_plus_signin_btn_text_light_focused = 2131230943;
        public static final int common_plus_signin_btn_text_light_normal = 2131230944;
        public static final int common_plus_signin_btn_text_light_pressed = 2131230945;
    }
    public static final class id {
        public static final int adjust_height                 = 2131296329;
        public static final int adjust_width                  = 2131296330;
        public static final int auto                          = 2131296358;
        public static final int dark                          = 2131296505;
        public static final int icon_only                     = 2131296654;
        public static final int light                         = 2131296957;
        public static final int match_parent                  = 2131297266;
        public static final int none                          = 2131297306;
        public static final int normal                        = 2131297307;
        public static final int standard                      = 2131297681;
        public static final int wide                          = 2131298392;
        public static final int wrap_content                  = 2131298398;
    }
    public static final class integer {
        public static final int google_play_services_version             = 2131361800;
    }
    public static final class string {
        public static final int auth_google_play_services_client_facebook_display_name = 2131689831;
        public static final int auth_google_play_services_client_google_display_name = 2131689832;
        public static final int common_google_play_services_api_unavailable_text = 2131689846;
        public static final int common_google_play_services_enable_button = 2131689847;
        public static final int common_google_play_services_enable_text  = 2131689848;
        public static final int common_google_play_services_enable_title = 2131689849;
        public static final int common_google_play_services_install_button = 2131689850;
        public static final int common_google_play_services_install_text_phone = 2131689851;
        public static final int common_google_play_services_install_text_tablet = 2131689852;
        public static final int common_google_play_services_install_title = 2131689853;
        public static final int common_google_play_services_invalid_account_text = 2131689854;
        public static final int common_google_play_services_invalid_account_title = 2131689855;
        public static final int common_google_play_services_network_error_text = 2131689856;
        public static final int common_google_play_services_network_error_title = 2131689857;
        public static final int common_google_play_services_notification_ticker = 2131689858;
        public static final int common_google_play_services_restricted_profile_text = 2131689859;
        public static final int common_google_play_services_restricted_profile_title = 2131689860;
        public static final int common_google_play_services_sign_in_failed_text = 2131689861;
        public static final int common_google_play_services_sign_in_failed_title = 2131689862;
        public static final int common_google_play_services_unknown_issue = 2131689863;
        public static final int common_google_play_services_unsupported_text = 2131689864;
        public static final int common_google_play_services_unsupported_title = 2131689865;
        public static final int common_google_play_services_update_button = 2131689866;
        public static final int common_google_play_services_update_text  = 2131689867;
        public static final int common_google_play_services_update_title = 2131689868;
        public static final int common_google_play_services_updating_text = 2131689869;
        public static final int common_google_play_services_updating_title = 2131689870;
        public static final int common_google_play_services_wear_update_text = 2131689871;
        public static final int common_open_on_phone                     = 2131689875;
        public static final int common_signin_button_text                = 2131689877;
        public static final int common_signin_button_text_long           = 2131689878;
    }
    public static final class styleable {
        /* Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.quaranex.www.cyjs:circleCrop}</code></td><td>Whether LoadingImages should be transformed into a circle.</td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.quaranex.www.cyjs:imageAspectRatio}</code></td><td>Used by LoadingImageView.</td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.quaranex.www.cyjs:imageAspectRatioAdjust}</code></td><td>Used by LoadingImageView.</td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            2130968681, 2130968808, 2130968809
        };
        /**
          <p>This symbol is the offset of where the {@link com.google.android.gms.appindexing.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.

          @attr name com.quaranex.www.cyjs:circleCrop
        */
        public static final int LoadingImageView_circleCrop = 0;
        /**
          <p>This symbol is the offset of where the {@link com.google.android.gms.appindexing.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.

          @attr name com.quaranex.www.cyjs:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset of where the {@link com.google.android.gms.appindexing.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.

          @attr name com.quaranex.www.cyjs:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        /**
           Attributes that can be used with a SignInButton.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SignInButton_buttonSize com.quaranex.www.cyjs:buttonSize}</code></td><td>Used by SignInButton (maps to constants in SignInButton).</td></tr>
           <tr><td><code>{@link #SignInButton_colorScheme com.quaranex.www.cyjs:colorScheme}</code></td><td>Used by SignInButton (maps to constants in SignInButton).</td></tr>
           <tr><td><code>{@link #SignInButton_scopeUris com.quaranex.www.cyjs:scopeUris}</code></td><td>Used by SignInButton (array of string).</td></tr>
           </table>
           @see #SignInButton_buttonSize
           @see #SignInButton_colorScheme
           @see #SignInButton_scopeUris
         */
        public static final int[] SignInButton = {
            2130968664, 2130968703, 2130969033
        };
        /**
          <p>This symbol is the offset of where the {@link com.google.android.gms.appindexing.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.

          @attr name com.quaranex.www.cyjs:buttonSize
        */
        public static final int SignInButton_buttonSize = 0;
        /**
          <p>This symbol is the offset of where the {@link com.google.android.gms.appindexing.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.

          @attr name com.quaranex.www.cyjs:colorScheme
        */
        public static final int SignInButton_colorScheme = 1;
        /**
          <p>This symbol is the offset of where the {@link com.google.android.gms.appindexing.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.

          @attr name com.quaranex.www.cyjs:scopeUris
        */
        public static final int SignInButton_scopeUris = 2;
    };
}
