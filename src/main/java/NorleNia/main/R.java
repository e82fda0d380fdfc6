package NorleNia.main;

public final class R {
    public static final class attr {
        public static final int autoFit=0x7f010004;
        public static final int backgroundTransparent=0x7f010003;
        public static final int endbackgroundColor=0x7f010001;
        public static final int startbackgroundColor=0x7f010000;
        public static final int textColor=0x7f010002;
    }
    public static final class drawable {
        public static final int bg=0x7f020004;
        public static final int black=0x7f020005;
        public static final int icon=0x7f020000;
        public static final int query=0x7f020001;
        public static final int query2=0x7f020002;
        public static final int xiucai=0x7f020003;
    }
    public static final class id {
        public static final int ItemImage=0x7f050005;
        public static final int btnindex=0x7f050003;
        public static final int content=0x7f050001;
        public static final int key=0x7f050002;
        public static final int sysid=0x7f050000;
        public static final int view1=0x7f050004;
    }
    public static final class layout {
        public static final int frame_indexview=0x7f030000;
        public static final int keyinfo=0x7f030001;
        public static final int login=0x7f030002;
        public static final int main=0x7f030003;
        public static final int subject=0x7f030004;
        public static final int subjectcontent=0x7f030005;
        public static final int subjectinfo=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_l_adlib_android_adview.
           @see #com_l_adlib_android_adview_autoFit
           @see #com_l_adlib_android_adview_backgroundTransparent
           @see #com_l_adlib_android_adview_endbackgroundColor
           @see #com_l_adlib_android_adview_startbackgroundColor
           @see #com_l_adlib_android_adview_textColor
         */
        public static final int[] com_l_adlib_android_adview = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#autoFit}
          attribute's value can be found in the {@link #com_l_adlib_android_adview} array.
        */
        public static final int com_l_adlib_android_adview_autoFit = 4;
        /**
          <p>This symbol is the offset where the {@link R.attr#backgroundTransparent}
          attribute's value can be found in the {@link #com_l_adlib_android_adview} array.
        */
        public static final int com_l_adlib_android_adview_backgroundTransparent = 3;
        /**
          <p>This symbol is the offset where the {@link R.attr#endbackgroundColor}
          attribute's value can be found in the {@link #com_l_adlib_android_adview} array.
        */
        public static final int com_l_adlib_android_adview_endbackgroundColor = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#startbackgroundColor}
          attribute's value can be found in the {@link #com_l_adlib_android_adview} array.
        */
        public static final int com_l_adlib_android_adview_startbackgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#textColor}
          attribute's value can be found in the {@link #com_l_adlib_android_adview} array.
        */
        public static final int com_l_adlib_android_adview_textColor = 2;
    }
}
