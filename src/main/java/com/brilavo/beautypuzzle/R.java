package com.brilavo.beautypuzzle;

public final class R {
    public static final class array {
        public static final int levelArray=0x7f060000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040000;
        public static final int gray=0x7f040003;
        public static final int green=0x7f040002;
        public static final int lightgray=0x7f040005;
        public static final int slateGray=0x7f040004;
        public static final int white=0x7f040001;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int menuitemshape=0x7f020001;
        public static final int pingtu1=0x7f020002;
        public static final int pingtu_1=0x7f020003;
        public static final int pingtu_10=0x7f020004;
        public static final int pingtu_10_10=0x7f020005;
        public static final int pingtu_11=0x7f020006;
        public static final int pingtu_11_11=0x7f020007;
        public static final int pingtu_12=0x7f020008;
        public static final int pingtu_12_12=0x7f020009;
        public static final int pingtu_1_1=0x7f02000a;
        public static final int pingtu_2=0x7f02000b;
        public static final int pingtu_2_2=0x7f02000c;
        public static final int pingtu_3=0x7f02000d;
        public static final int pingtu_3_3=0x7f02000e;
        public static final int pingtu_4=0x7f02000f;
        public static final int pingtu_4_4=0x7f020010;
        public static final int pingtu_5=0x7f020011;
        public static final int pingtu_5_5=0x7f020012;
        public static final int pingtu_6=0x7f020013;
        public static final int pingtu_6_6=0x7f020014;
        public static final int pingtu_7=0x7f020015;
        public static final int pingtu_7_7=0x7f020016;
        public static final int pingtu_8=0x7f020017;
        public static final int pingtu_8_8=0x7f020018;
        public static final int pingtu_9=0x7f020019;
        public static final int pingtu_9_9=0x7f02001a;
        public static final int question_dialog_icon=0x7f02001b;
        public static final int round_rect_shape=0x7f02001c;
        public static final int success=0x7f02001d;
        public static final int umeng_common_gradient_green=0x7f02001e;
        public static final int umeng_common_gradient_orange=0x7f02001f;
        public static final int umeng_common_gradient_red=0x7f020020;
    }
    public static final class id {
        public static final int gridItem_imgView=0x7f080000;
        public static final int level_label=0x7f080007;
        public static final int main_confirm_btn=0x7f080003;
        public static final int main_level_spinner=0x7f080001;
        public static final int main_picture_gridView=0x7f080002;
        public static final int main_puzzleview=0x7f08000e;
        public static final int puzzle_level_tv=0x7f080008;
        public static final int puzzle_preview_LinearLayout=0x7f080004;
        public static final int puzzle_preview_imgview=0x7f080006;
        public static final int puzzle_preview_layout=0x7f080005;
        public static final int puzzle_start_btn=0x7f08000d;
        public static final int puzzle_stepNum_tv=0x7f08000a;
        public static final int puzzle_time_tv=0x7f08000c;
        public static final int step_label=0x7f080009;
        public static final int time_label=0x7f08000b;
        public static final int umeng_common_app=0x7f08000f;
        public static final int umeng_common_appIcon=0x7f080010;
        public static final int umeng_common_description=0x7f080017;
        public static final int umeng_common_notification=0x7f080015;
        public static final int umeng_common_notification_controller=0x7f080012;
        public static final int umeng_common_progress_bar=0x7f080018;
        public static final int umeng_common_progress_text=0x7f080011;
        public static final int umeng_common_rich_notification_cancel=0x7f080014;
        public static final int umeng_common_rich_notification_continue=0x7f080013;
        public static final int umeng_common_title=0x7f080016;
    }
    public static final class layout {
        public static final int grid_item=0x7f030000;
        public static final int main=0x7f030001;
        public static final int puzzle=0x7f030002;
        public static final int umeng_common_download_notification=0x7f030003;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f05001a;
        public static final int UMBreak_Network=0x7f050013;
        public static final int UMDialog_InstallAPK=0x7f05001d;
        public static final int UMGprsCondition=0x7f050018;
        public static final int UMNewVersion=0x7f050015;
        public static final int UMNotNow=0x7f05001b;
        public static final int UMTargetSize=0x7f050017;
        public static final int UMToast_IsUpdating=0x7f05001c;
        public static final int UMUpdateNow=0x7f050019;
        public static final int UMUpdateSize=0x7f050016;
        public static final int UMUpdateTitle=0x7f050014;
        public static final int app_name=0x7f050000;
        public static final int confirm=0x7f050004;
        public static final int level=0x7f050001;
        public static final int level2=0x7f050002;
        public static final int play=0x7f050009;
        public static final int preview=0x7f050005;
        public static final int rePlay=0x7f05000a;
        public static final int selectPictureArea=0x7f050003;
        public static final int stepNum=0x7f050006;
        public static final int success=0x7f050008;
        public static final int time=0x7f050007;
        public static final int umeng_common_action_cancel=0x7f05000f;
        public static final int umeng_common_action_continue=0x7f05000e;
        public static final int umeng_common_action_info_exist=0x7f05000b;
        public static final int umeng_common_action_pause=0x7f05000d;
        public static final int umeng_common_download_failed=0x7f050012;
        public static final int umeng_common_download_notification_prefix=0x7f050010;
        public static final int umeng_common_info_interrupt=0x7f05000c;
        public static final int umeng_common_network_break_alert=0x7f050011;
    }
    public static final class style {
        public static final int btn_font_17_black=0x7f070001;
        public static final int font_20_white_bold=0x7f070000;
    }
}
