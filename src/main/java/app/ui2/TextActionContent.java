/*
 * Single holder for calls to six one-string composables, chosen by kind: 0 HostAlertsScreen, 1
 * CipherField, 2 SliderEditor, 3 ExecScreen, 4 HostRow, and 5 or any other value SessionPanel.
 * Each branch passes the captured text, the composer and the captured flags with the lowest bit
 * set.
 */
package app.ui2;

import app.ui.keys.KeyboardBar;
import app.ui.monitor.MonitorComposables;
import base.UnitValue;
import cipher.FieldCipher;
import exec.SshExec;
import functions.SuspendFunction2;
import hosts.HostActions;
import runtime.Composer;
import runtime.UpdateChangedFlags;
import slider.SliderValueMapper;

public final class TextActionContent implements SuspendFunction2 {
    /**
     * Fixed at construction. Values above 5, and negative values, behave like 5.
     */
    public final int kind;
    public final String text;
    /**
     * Changed flags from the original call. For example, 8 is sent as 9 once its lowest bit is
     * set.
     */
    public final int flags;

    public TextActionContent(String str, int value, int kind) {
        this.kind = kind;
        this.text = str;
        this.flags = value;
    }

    @Override
	public final Object invoke(Object composer, Object obj2) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Number) obj2).intValue();
        // The text is the only data argument, so one field serves every target whatever the kind.
        switch (i) {
            case 0:
                int flags = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
                MonitorComposables.HostAlertsScreen(this.text, composer2, flags);
                return UnitValue.INSTANCE;
            case 1:
                int flags2 = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
                FieldCipher.CipherField(this.text, composer2, flags2);
                return UnitValue.INSTANCE;
            case 2:
                int flags3 = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
                SliderValueMapper.SliderEditor(this.text, composer2, flags3);
                return UnitValue.INSTANCE;
            case 3:
                int flags4 = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
                SshExec.ExecScreen(this.text, composer2, flags4);
                return UnitValue.INSTANCE;
            case 4:
                int flags5 = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
                HostActions.HostRow(this.text, composer2, flags5);
                return UnitValue.INSTANCE;
            case 5:
                int flags6 = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
                KeyboardBar.SessionPanel(this.text, composer2, flags6);
                return UnitValue.INSTANCE;
            default:
                int flags7 = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
                KeyboardBar.SessionPanel(this.text, composer2, flags7);
                return UnitValue.INSTANCE;
        }
    }
}
