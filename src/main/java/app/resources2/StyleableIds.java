/*
 * Holds styleable attribute tables for custom views. Each view family has an int array of
 * attribute resource ids plus int fields that give each attribute's position in that array, and
 * the static initializer sets all of them. Within each array the ids rise in value, and the index
 * fields are numbered in that same order, so X_attr = i means array X holds that attribute's id at
 * position i.
 */
package app.resources2;

public abstract class StyleableIds {
    /**
     * Nine attribute ids; the ExpandableTextView_* fields below are positions 0 to 8.
     */
    public static int[] ExpandableTextView;
    public static int ExpandableTextView_animAlphaStart;
    public static int ExpandableTextView_animDuration;
    public static int ExpandableTextView_collapseIndicator;
    public static int ExpandableTextView_expandCollapseToggleId;
    public static int ExpandableTextView_expandIndicator;
    public static int ExpandableTextView_expandToggleOnTextClick;
    public static int ExpandableTextView_expandToggleType;
    public static int ExpandableTextView_expandableTextId;
    public static int ExpandableTextView_maxCollapsedLines;
    /**
     * Nine positions. The same attribute name can sit at a different position in another family,
     * so an index is valid only with its own array.
     */
    public static int[] JButton;
    public static int JButton_borderColor;
    public static int JButton_borderSize;
    public static int JButton_buttonColor;
    public static int JButton_clickEnable;
    public static int JButton_corner;
    public static int JButton_leftBottomCorner;
    public static int JButton_leftTopCorner;
    public static int JButton_rightBottomCorner;
    public static int JButton_rightTopCorner;
    /**
     * Only four positions: border color, border size, corner and layout color, with no per-corner
     * fields.
     */
    public static int[] JConstraintLayout;
    public static int JConstraintLayout_borderColor;
    public static int JConstraintLayout_borderSize;
    public static int JConstraintLayout_corner;
    public static int JConstraintLayout_layoutColor;
    /**
     * Same layout as JFrameLayout except that position 3 holds editorColor in place of
     * layoutColor.
     */
    public static int[] JEditText;
    public static int JEditText_borderColor;
    public static int JEditText_borderSize;
    public static int JEditText_corner;
    public static int JEditText_editorColor;
    public static int JEditText_leftBottomCorner;
    public static int JEditText_leftTopCorner;
    public static int JEditText_rightBottomCorner;
    public static int JEditText_rightTopCorner;
    /**
     * JFrameLayout and JLinearLayout hold the same id values in the same order, so their index
     * fields match one for one.
     */
    public static int[] JFrameLayout;
    public static int JFrameLayout_borderColor;
    public static int JFrameLayout_borderSize;
    public static int JFrameLayout_corner;
    public static int JFrameLayout_layoutColor;
    public static int JFrameLayout_leftBottomCorner;
    public static int JFrameLayout_leftTopCorner;
    public static int JFrameLayout_rightBottomCorner;
    public static int JFrameLayout_rightTopCorner;
    public static int[] JLinearLayout;
    public static int JLinearLayout_borderColor;
    public static int JLinearLayout_borderSize;
    public static int JLinearLayout_corner;
    public static int JLinearLayout_layoutColor;
    public static int JLinearLayout_leftBottomCorner;
    public static int JLinearLayout_leftTopCorner;
    public static int JLinearLayout_rightBottomCorner;
    public static int JLinearLayout_rightTopCorner;
    /**
     * Its extra clickEnable at position 2 moves corner to 3 and the per-corner fields to 4 through
     * 7.
     */
    public static int[] JTextView;
    public static int JTextView_borderColor;
    public static int JTextView_borderSize;
    public static int JTextView_clickEnable;
    public static int JTextView_corner;
    public static int JTextView_leftBottomCorner;
    public static int JTextView_leftTopCorner;
    public static int JTextView_rightBottomCorner;
    public static int JTextView_rightTopCorner;
    public static int JTextView_textViewColor;
    /**
     * Sixteen positions, 0 to 15, the largest table here.
     */
    public static int[] PhoneCode;
    public static int PhoneCode_bgNormal;
    public static int PhoneCode_codeLength;
    public static int PhoneCode_codeMargin;
    public static int PhoneCode_codeStyle;
    public static int PhoneCode_codeTextColor;
    public static int PhoneCode_codeTextSize;
    public static int PhoneCode_focusContentColor;
    public static int PhoneCode_focusStrokeColor;
    public static int PhoneCode_isBold;
    public static int PhoneCode_isNumber;
    public static int PhoneCode_isShowPwd;
    public static int PhoneCode_layoutMargin;
    public static int PhoneCode_normalContentColor;
    public static int PhoneCode_normalStrokeColor;
    public static int PhoneCode_strokeSize;
    public static int PhoneCode_tvHeight;

    static {
        // Each array is built at its exact size and then assigned to its field; the size must
        // equal the number of index fields that follow it.
        int[] expandableTextViewAttrs = new int[9];
        expandableTextViewAttrs[0] = 2130903091;
        expandableTextViewAttrs[1] = 2130903092;
        expandableTextViewAttrs[2] = 2130903309;
        expandableTextViewAttrs[3] = 2130903522;
        expandableTextViewAttrs[4] = 2130903523;
        expandableTextViewAttrs[5] = 2130903524;
        expandableTextViewAttrs[6] = 2130903525;
        expandableTextViewAttrs[7] = 2130903526;
        expandableTextViewAttrs[8] = 2130903881;
        ExpandableTextView = expandableTextViewAttrs;
        ExpandableTextView_animAlphaStart = 0;
        ExpandableTextView_animDuration = 1;
        ExpandableTextView_collapseIndicator = 2;
        ExpandableTextView_expandCollapseToggleId = 3;
        ExpandableTextView_expandIndicator = 4;
        ExpandableTextView_expandToggleOnTextClick = 5;
        ExpandableTextView_expandToggleType = 6;
        ExpandableTextView_expandableTextId = 7;
        ExpandableTextView_maxCollapsedLines = 8;
        int[] buttonAttrs = new int[9];
        buttonAttrs[0] = 2130903184;
        buttonAttrs[1] = 2130903187;
        buttonAttrs[2] = 2130903213;
        buttonAttrs[3] = 2130903289;
        buttonAttrs[4] = 2130903409;
        buttonAttrs[5] = 2130903798;
        buttonAttrs[6] = 2130903799;
        buttonAttrs[7] = 2130904044;
        buttonAttrs[8] = 2130904045;
        JButton = buttonAttrs;
        // Worked example: corner is JButton_corner = 4, JEditText_corner = 2 and JTextView_corner
        // = 3, yet each of those positions holds the same id value, 2130903409.
        JButton_borderColor = 0;
        JButton_borderSize = 1;
        JButton_buttonColor = 2;
        JButton_clickEnable = 3;
        JButton_corner = 4;
        JButton_leftBottomCorner = 5;
        JButton_leftTopCorner = 6;
        JButton_rightBottomCorner = 7;
        JButton_rightTopCorner = 8;
        int[] constraintLayoutAttrs = new int[4];
        // The first two ids, for border color and border size, are the same values in all six J*
        // tables, so they are positions 0 and 1 in each.
        constraintLayoutAttrs[0] = 2130903184;
        constraintLayoutAttrs[1] = 2130903187;
        constraintLayoutAttrs[2] = 2130903409;
        // The layoutColor id appears in JConstraintLayout, JFrameLayout and JLinearLayout, at
        // position 3 in each.
        constraintLayoutAttrs[3] = 2130903714;
        JConstraintLayout = constraintLayoutAttrs;
        JConstraintLayout_borderColor = 0;
        JConstraintLayout_borderSize = 1;
        JConstraintLayout_corner = 2;
        JConstraintLayout_layoutColor = 3;
        int[] editTextAttrs = new int[8];
        editTextAttrs[0] = 2130903184;
        editTextAttrs[1] = 2130903187;
        editTextAttrs[2] = 2130903409;
        // editorColor's id appears only in JEditText.
        editTextAttrs[3] = 2130903493;
        editTextAttrs[4] = 2130903798;
        editTextAttrs[5] = 2130903799;
        editTextAttrs[6] = 2130904044;
        editTextAttrs[7] = 2130904045;
        JEditText = editTextAttrs;
        JEditText_borderColor = 0;
        JEditText_borderSize = 1;
        JEditText_corner = 2;
        JEditText_editorColor = 3;
        JEditText_leftBottomCorner = 4;
        JEditText_leftTopCorner = 5;
        JEditText_rightBottomCorner = 6;
        JEditText_rightTopCorner = 7;
        int[] frameLayoutAttrs = new int[8];
        frameLayoutAttrs[0] = 2130903184;
        frameLayoutAttrs[1] = 2130903187;
        frameLayoutAttrs[2] = 2130903409;
        frameLayoutAttrs[3] = 2130903714;
        frameLayoutAttrs[4] = 2130903798;
        frameLayoutAttrs[5] = 2130903799;
        // Positions 4 to 7 hold the same four corner ids that JEditText, JLinearLayout and
        // JTextView hold at 4 to 7 and JButton at 5 to 8.
        frameLayoutAttrs[6] = 2130904044;
        frameLayoutAttrs[7] = 2130904045;
        JFrameLayout = frameLayoutAttrs;
        JFrameLayout_borderColor = 0;
        JFrameLayout_borderSize = 1;
        JFrameLayout_corner = 2;
        JFrameLayout_layoutColor = 3;
        JFrameLayout_leftBottomCorner = 4;
        JFrameLayout_leftTopCorner = 5;
        JFrameLayout_rightBottomCorner = 6;
        JFrameLayout_rightTopCorner = 7;
        int[] linearLayoutAttrs = new int[8];
        linearLayoutAttrs[0] = 2130903184;
        linearLayoutAttrs[1] = 2130903187;
        linearLayoutAttrs[2] = 2130903409;
        linearLayoutAttrs[3] = 2130903714;
        linearLayoutAttrs[4] = 2130903798;
        linearLayoutAttrs[5] = 2130903799;
        linearLayoutAttrs[6] = 2130904044;
        linearLayoutAttrs[7] = 2130904045;
        JLinearLayout = linearLayoutAttrs;
        JLinearLayout_borderColor = 0;
        JLinearLayout_borderSize = 1;
        JLinearLayout_corner = 2;
        JLinearLayout_layoutColor = 3;
        JLinearLayout_leftBottomCorner = 4;
        JLinearLayout_leftTopCorner = 5;
        JLinearLayout_rightBottomCorner = 6;
        JLinearLayout_rightTopCorner = 7;
        int[] textViewAttrs = new int[9];
        textViewAttrs[0] = 2130903184;
        textViewAttrs[1] = 2130903187;
        // clickEnable has the same id as in JButton but sits at position 2 here and at 3 there.
        textViewAttrs[2] = 2130903289;
        textViewAttrs[3] = 2130903409;
        textViewAttrs[4] = 2130903798;
        textViewAttrs[5] = 2130903799;
        textViewAttrs[6] = 2130904044;
        textViewAttrs[7] = 2130904045;
        // textViewColor comes last, at position 8, because its id is the largest in this table.
        textViewAttrs[8] = 2130904256;
        JTextView = textViewAttrs;
        JTextView_borderColor = 0;
        JTextView_borderSize = 1;
        JTextView_clickEnable = 2;
        JTextView_corner = 3;
        JTextView_leftBottomCorner = 4;
        JTextView_leftTopCorner = 5;
        JTextView_rightBottomCorner = 6;
        JTextView_rightTopCorner = 7;
        JTextView_textViewColor = 8;
        // None of the PhoneCode ids is shared with a J* table; the index fields 0 to 15 follow
        // them in ascending order.
        int[] phoneCodeAttrs = new int[16];
        phoneCodeAttrs[0] = 2130903182;
        phoneCodeAttrs[1] = 2130903302;
        phoneCodeAttrs[2] = 2130903303;
        phoneCodeAttrs[3] = 2130903304;
        phoneCodeAttrs[4] = 2130903305;
        phoneCodeAttrs[5] = 2130903306;
        phoneCodeAttrs[6] = 2130903596;
        phoneCodeAttrs[7] = 2130903597;
        phoneCodeAttrs[8] = 2130903665;
        phoneCodeAttrs[9] = 2130903670;
        phoneCodeAttrs[10] = 2130903671;
        phoneCodeAttrs[11] = 2130903718;
        phoneCodeAttrs[12] = 2130903961;
        phoneCodeAttrs[13] = 2130903962;
        phoneCodeAttrs[14] = 2130904139;
        phoneCodeAttrs[15] = 2130904338;
        PhoneCode = phoneCodeAttrs;
        PhoneCode_bgNormal = 0;
        PhoneCode_codeLength = 1;
        PhoneCode_codeMargin = 2;
        PhoneCode_codeStyle = 3;
        PhoneCode_codeTextColor = 4;
        PhoneCode_codeTextSize = 5;
        PhoneCode_focusContentColor = 6;
        PhoneCode_focusStrokeColor = 7;
        PhoneCode_isBold = 8;
        PhoneCode_isNumber = 9;
        PhoneCode_isShowPwd = 10;
        PhoneCode_layoutMargin = 11;
        PhoneCode_normalContentColor = 12;
        PhoneCode_normalStrokeColor = 13;
        PhoneCode_strokeSize = 14;
        PhoneCode_tvHeight = 15;
    }
}
