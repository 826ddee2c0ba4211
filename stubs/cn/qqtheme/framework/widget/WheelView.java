/*
 * Stand-in for AndroidPicker 1.5 (not served): the pickers' wheel. The pickers here turn
 * framework NumberPickers, so only the wheel's divider settings are kept.
 */
package cn.qqtheme.framework.widget;

public final class WheelView {

    private WheelView() {
    }

    public static class DividerConfig {
        int color = 0xFF83CDE6;
        int alpha = 220;
        float thick = 2;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public DividerConfig setThick(float thick) {
            this.thick = thick;
            return this;
        }

        public float getThick() {
            return thick;
        }
    }
}
