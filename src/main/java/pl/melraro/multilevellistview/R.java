package pl.melraro.multilevellistview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int alwaysExtended = 2130968619;
        public static final int list = 2130969119;
        public static final int nestType = 2130969239;
    }

    public static final class id {
        private id() {
        }

        public static final int multiple = 2131296881;
        public static final int single = 2131297053;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820602;
    }

    public static final class styleable {
        public static final int[] MultiLevelListView = {R.attr.alwaysExtended, R.attr.list, R.attr.nestType};
        public static final int MultiLevelListView_alwaysExtended = 0;
        public static final int MultiLevelListView_list = 1;
        public static final int MultiLevelListView_nestType = 2;

        private styleable() {
        }
    }
}
