/*
 * Named state value with a label and a kind that decides toString. FLAT and HALF_OPENED use kind
 * 0, so they print their label. The no-arg constructor gives kind 2 with a null label, which
 * prints through Object.toString. onBind does nothing.
 */
package app.core;

public final class PanelState implements LabeledBindable {
    public static final PanelState FLAT = new PanelState("FLAT", 0);
    public static final PanelState HALF_OPENED = new PanelState("HALF_OPENED", 0);
    public final int kind;
    public String label;

    public PanelState() {
        kind = 2;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void onBind(SqliteDatabase db) {
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return label;
            default:
                return super.toString();
        }
    }

    public PanelState(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }
}
