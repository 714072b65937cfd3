package com.mivotec.core;

public final class R {
	private R() {
	}
	public static final class color {
		public static int background = 2131034148;
		public static int black = 2131034153;
		public static int main = 2131034629;
		public static int main_gray = 2131034630;
		public static int white = 2131034951;

		private color() {
		}
	}
	public static final class id {
		public static int tvPermissionContent = 2131231539;
		public static int tvPermissionTitle = 2131231540;

		private id() {
		}
	}
	public static final class layout {
		public static int view_loading = 2131427560;
		public static int view_permission = 2131427562;

		private layout() {
		}
	}
}
