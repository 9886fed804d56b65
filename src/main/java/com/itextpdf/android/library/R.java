package com.itextpdf.android.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int background_color = 2130968662;
        public static final int display_file_name = 2130968951;
        public static final int enable_annotation_rendering = 2130968992;
        public static final int enable_double_tap_zoom = 2130968993;
        public static final int enable_help_dialog = 2130968994;
        public static final int enable_split_view = 2130968995;
        public static final int enable_thumbnail_navigation_view = 2130968996;
        public static final int file_name = 2130969048;
        public static final int file_uri = 2130969049;
        public static final int help_dialog_text = 2130969108;
        public static final int help_dialog_title = 2130969109;
        public static final int page_spacing = 2130969460;
        public static final int primary_color = 2130969501;
        public static final int secondary_color = 2130969579;
        public static final int show_scroll_indicator = 2130969603;
        public static final int show_scroll_indicator_page_number = 2130969604;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099705;
        public static final int light_grey = 2131099893;
        public static final int light_grey_transparent = 2131099894;
        public static final int medium_grey = 2131100324;
        public static final int navigation_item_color = 2131100376;
        public static final int orange_100 = 2131100381;
        public static final int orange_200 = 2131100382;
        public static final int orange_50 = 2131100383;
        public static final int orange_500 = 2131100384;
        public static final int orange_700 = 2131100385;
        public static final int white = 2131100462;

        private color() {
        }
    }

    public static final class drawable {
        public static final int background_rounded_light_orange = 2131230835;
        public static final int background_slightly_rounded_light_orange = 2131230836;
        public static final int border_background_grey = 2131230877;
        public static final int border_background_orange = 2131230878;
        public static final int circle_shape_with_border = 2131230887;
        public static final int ic_annotation = 2131230953;
        public static final int ic_arrow_left = 2131230954;
        public static final int ic_arrow_right = 2131230955;
        public static final int ic_check = 2131230959;
        public static final int ic_close = 2131230964;
        public static final int ic_delete = 2131230965;
        public static final int ic_edit = 2131230966;
        public static final int ic_help_outline = 2131230980;
        public static final int ic_highlight = 2131230981;
        public static final int ic_more_horizontal = 2131231039;
        public static final int ic_navigate = 2131231049;
        public static final int ic_preview_drag = 2131231055;
        public static final int ic_preview_drag_bottom = 2131231056;
        public static final int ic_send = 2131231069;
        public static final int ic_speech_bubble = 2131231084;
        public static final int ic_speech_bubble_old = 2131231085;
        public static final int ic_split = 2131231086;
        public static final int navigation_page_background = 2131231122;
        public static final int navigation_page_border_background = 2131231123;
        public static final int scroll_bar = 2131231155;

        private drawable() {
        }
    }

    public static final class id {
        public static final int abSplitDocumentFragment = 2131361808;
        public static final int action_annotations = 2131361847;
        public static final int action_confirm = 2131361855;
        public static final int action_highlight = 2131361859;
        public static final int action_navigate_pdf = 2131361867;
        public static final int action_split_help = 2131361869;
        public static final int action_split_pdf = 2131361870;
        public static final int bottomSheetAnnotations = 2131361910;
        public static final int bottomSheetHighlighting = 2131361911;
        public static final int bottomSheetNavigate = 2131361912;
        public static final int btnSaveAnnotation = 2131361921;
        public static final int clAnnotationInput = 2131361949;
        public static final int colorCircle = 2131361961;
        public static final int colorContainer = 2131361962;
        public static final int etTextAnnotation = 2131362079;
        public static final int fabSplit = 2131362085;
        public static final int handleArea = 2131362128;
        public static final int handleViewNotTouched = 2131362129;
        public static final int handleViewTouched = 2131362130;
        public static final int highlightPreview = 2131362136;
        public static final int imageViewPdf = 2131362149;
        public static final int includedBottomSheetAnnotations = 2131362163;
        public static final int includedBottomSheetHighlighting = 2131362164;
        public static final int includedBottomSheetNavigate = 2131362165;
        public static final int ivMore = 2131362188;
        public static final int llLeftArrow = 2131362234;
        public static final int llNoAnnotations = 2131362235;
        public static final int llRightArrow = 2131362237;
        public static final int no_annotations_message = 2131362346;
        public static final int no_annotations_title = 2131362347;
        public static final int optionDelete = 2131362362;
        public static final int optionEdit = 2131362363;
        public static final int pageThumbnail = 2131362370;
        public static final int pdfLoadingIndicator = 2131362388;
        public static final int pdfView = 2131362389;
        public static final int rvAnnotations = 2131362447;
        public static final int rvColors = 2131362449;
        public static final int rvPdfPages = 2131362451;
        public static final int rvSplitDocument = 2131362452;
        public static final int splitPdfLoadingIndicator = 2131362534;
        public static final int tbSplitDocumentFragment = 2131362583;
        public static final int topSeparator = 2131362625;
        public static final int tvPageNumber = 2131362642;
        public static final int tvText = 2131362645;
        public static final int tvTitle = 2131362646;

        private id() {
        }
    }

    public static final class layout {
        public static final int bottom_sheet_annotations = 2131558438;
        public static final int bottom_sheet_highlight = 2131558439;
        public static final int bottom_sheet_navigate = 2131558440;
        public static final int custom_scroll_handle = 2131558442;
        public static final int fragment_pdf = 2131558476;
        public static final int fragment_split_document = 2131558479;
        public static final int recycler_item_annotation = 2131558555;
        public static final int recycler_item_highlight_color = 2131558556;
        public static final int recycler_item_navigation_pdf_page = 2131558557;
        public static final int recycler_item_split_pdf_page = 2131558559;
        public static final int view_pdf_thumbnail = 2131558592;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_confirm = 2131623936;
        public static final int menu_pdf_fragment = 2131623938;
        public static final int menu_split_document = 2131623939;
        public static final int popup_menu_annotation = 2131623940;

        private menu() {
        }
    }

    public static final class string {
        public static final int annotation_hint = 2131820588;
        public static final int annotations = 2131820589;
        public static final int close = 2131820627;
        public static final int confirm = 2131820648;
        public static final int delete = 2131820659;
        public static final int edit = 2131820682;
        public static final int edit_annotation_error = 2131820683;
        public static final int help_dialog_text = 2131820730;
        public static final int help_dialog_title = 2131820731;
        public static final int highlight = 2131820733;
        public static final int markup_annotation_error = 2131820784;
        public static final int navigate_pdf = 2131820845;
        public static final int no_annotations_description = 2131820848;
        public static final int no_annotations_title = 2131820849;
        public static final int remove_annotation_error = 2131821101;
        public static final int save = 2131821116;
        public static final int save_confirmation_accept = 2131821117;
        public static final int save_confirmation_discard = 2131821118;
        public static final int save_confirmation_keep_editing = 2131821119;
        public static final int save_confirmation_message = 2131821120;
        public static final int save_confirmation_title = 2131821121;
        public static final int split_document = 2131821138;
        public static final int split_document_error = 2131821139;
        public static final int split_document_success = 2131821140;
        public static final int split_help = 2131821141;
        public static final int text_annotation_error = 2131821184;

        private string() {
        }
    }

    public static final class style {
        public static final int Widget_App_Button_OutlinedButton_IconOnly = 2131886803;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] PdfFragment = {2130968662, 2130968951, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130969048, 2130969049, 2130969108, 2130969109, 2130969460, 2130969501, 2130969579, 2130969603, 2130969604};
        public static final int PdfFragment_background_color = 0;
        public static final int PdfFragment_display_file_name = 1;
        public static final int PdfFragment_enable_annotation_rendering = 2;
        public static final int PdfFragment_enable_double_tap_zoom = 3;
        public static final int PdfFragment_enable_help_dialog = 4;
        public static final int PdfFragment_enable_split_view = 5;
        public static final int PdfFragment_enable_thumbnail_navigation_view = 6;
        public static final int PdfFragment_file_name = 7;
        public static final int PdfFragment_file_uri = 8;
        public static final int PdfFragment_help_dialog_text = 9;
        public static final int PdfFragment_help_dialog_title = 10;
        public static final int PdfFragment_page_spacing = 11;
        public static final int PdfFragment_primary_color = 12;
        public static final int PdfFragment_secondary_color = 13;
        public static final int PdfFragment_show_scroll_indicator = 14;
        public static final int PdfFragment_show_scroll_indicator_page_number = 15;
        public static final int[] SplitDocumentFragment = {2130968994, 2130969048, 2130969049, 2130969108, 2130969109, 2130969501, 2130969579};
        public static final int SplitDocumentFragment_enable_help_dialog = 0;
        public static final int SplitDocumentFragment_file_name = 1;
        public static final int SplitDocumentFragment_file_uri = 2;
        public static final int SplitDocumentFragment_help_dialog_text = 3;
        public static final int SplitDocumentFragment_help_dialog_title = 4;
        public static final int SplitDocumentFragment_primary_color = 5;
        public static final int SplitDocumentFragment_secondary_color = 6;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132017153;

        private xml() {
        }
    }
}
