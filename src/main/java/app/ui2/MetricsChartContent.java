/*
 * Draws one of four two-line charts from a list of AgentSample values, chosen by the kind fixed at
 * construction. On each invoke it either takes the skip path, or maps every sample into two float
 * series, creates or reuses a transform object through the composer, and hands the series, the
 * transform and the legend to KeyboardBar.lineChart. The samples list and the legend are read
 * through the stored references at call time, not copied when the object is built.
 */
package app.ui2;

import com.fennono.app.R;
import app.api.dispatch.ResponseUpdater;
import app.ui.compose.ChartSeries;
import app.ui.keys.KeyboardBar;
import com.fennono.app.monitor.AgentSample;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ChartPalette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MetricsChartContent implements Function2 {
    /**
     * 0 gives CPU and RAM, 1 gives network receive and transmit, 2 gives disk read and write, and
     * any other value gives the 1m and 15m load series, because the switch sends everything else
     * to default.
     */
    public final int kind;
    /**
     * Elements are cast to AgentSample inside each loop, so a list holding any other type throws
     * ClassCastException on the first draw. An empty list yields two empty series.
     */
    public final List samples;
    /**
     * Passed unchanged as the sixth argument to every lineChart call.
     */
    public final ArrayList legend;

    public MetricsChartContent(List samples, ArrayList legend, int kind) {
        this.kind = kind;
        this.samples = samples;
        this.legend = legend;
    }

    /**
     * Always returns Unit.INSTANCE. composerArg must be a U.p_2 and changedFlags a Number, or the
     * casts at the top of each case throw.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (this.kind) {
            case 0:
                U.p_2 composer = (U.p_2) composerArg;
                // Skip recomposition when nothing changed and the composer allows it
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.B()) {
                    // For example, flags 6 gives 6 & 3 = 2, so only O() runs when B() is true and
                    // no series are built. Flags 7 gives 3, which always redraws.
                    composer.O();
                } else {
                    long cpuColor = ChartPalette.cpu;
                    List list = this.samples;
                    // Both series walk the same list in order, so they have equal length, and
                    // index i in each refers to the same sample.
                    ArrayList cpuValues = new ArrayList(r6.p_2.C0(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each sample's value is cast to float before boxing, so wider numeric
                        // values lose precision.
                        cpuValues.add(Float.valueOf((float) ((AgentSample) it.next()).cpu));
                    }
                    ChartSeries chartSeries = new ChartSeries("CPU", cpuColor, cpuValues);
                    long ramColor = ChartPalette.ram;
                    ArrayList ramValues = new ArrayList(r6.p_2.C0(list, 10));
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        ramValues.add(Float.valueOf((float) ((AgentSample) it2.next()).mem));
                    }
                    List series = r6.o_2.w0(new ChartSeries[]{chartSeries, new ChartSeries("RAM", ramColor, ramValues)});
                    // Only this case passes 100f as the fourth lineChart argument, with trailing
                    // ints 27648 and 70. The other cases pass null with 24576 and 78.
                    Float maxValue = Float.valueOf(100.0f);
                    // Each case uses its own integer here and its own ResponseUpdater argument, 26
                    // to 29 in case order.
                    composer.T(-1065795912);
                    Object rememberedValue = composer.K();
                    // A new ResponseUpdater is created only when K() returns U.l_2.a, and it is
                    // then passed to d0. Otherwise the object K() returned is reused, so the
                    // transform keeps its identity across invokes.
                    if (rememberedValue == U.l_2.a) {
                        rememberedValue = new ResponseUpdater(26);
                        composer.d0(rememberedValue);
                    }
                    // The cast throws unless the reused or new object is an F6.k_2.
                    F6.k_2 transform = (F6.k_2) rememberedValue;
                    composer.p(false);
                    KeyboardBar.lineChart(series, null, 0.0f, maxValue, transform, this.legend, false, composer, 27648, 70);
                }
                return Unit.INSTANCE;
            case 1:
                U.p_2 composer2 = (U.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    long rxColor = ChartPalette.rx;
                    List list2 = this.samples;
                    ArrayList rxValues = new ArrayList(r6.p_2.C0(list2, 10));
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        rxValues.add(Float.valueOf((float) ((AgentSample) it3.next()).netRx));
                    }
                    // The labels here are arrow characters, and the values come from netRx and
                    // netTx.
                    ChartSeries chartSeries2 = new ChartSeries("↓", rxColor, rxValues);
                    long txColor = ChartPalette.tx;
                    ArrayList txValues = new ArrayList(r6.p_2.C0(list2, 10));
                    Iterator it4 = list2.iterator();
                    while (it4.hasNext()) {
                        txValues.add(Float.valueOf((float) ((AgentSample) it4.next()).netTx));
                    }
                    List series2 = r6.o_2.w0(new ChartSeries[]{chartSeries2, new ChartSeries("↑", txColor, txValues)});
                    composer2.T(-1065788246);
                    Object rememberedValue2 = composer2.K();
                    if (rememberedValue2 == U.l_2.a) {
                        rememberedValue2 = new ResponseUpdater(27);
                        composer2.d0(rememberedValue2);
                    }
                    F6.k_2 transform2 = (F6.k_2) rememberedValue2;
                    composer2.p(false);
                    KeyboardBar.lineChart(series2, null, 0.0f, null, transform2, this.legend, false, composer2, 24576, 78);
                }
                return Unit.INSTANCE;
            // Unlike the other cases, this one resolves both labels through M8.h_2.E with string
            // resources, passing the composer along.
            case 2:
                U.p_2 composer3 = (U.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    String readLabel = M8.h_2.E(R.string.chart_disk_read, composer3);
                    long readColor = ChartPalette.diskRead;
                    List list3 = this.samples;
                    ArrayList readValues = new ArrayList(r6.p_2.C0(list3, 10));
                    Iterator it5 = list3.iterator();
                    while (it5.hasNext()) {
                        readValues.add(Float.valueOf((float) ((AgentSample) it5.next()).diskRead));
                    }
                    ChartSeries chartSeries3 = new ChartSeries(readLabel, readColor, readValues);
                    String writeLabel = M8.h_2.E(R.string.chart_disk_write, composer3);
                    // The write series reuses ChartPalette.secondary, the same color that the 15m
                    // load series uses in the default case.
                    long writeColor = ChartPalette.secondary;
                    ArrayList writeValues = new ArrayList(r6.p_2.C0(list3, 10));
                    Iterator it6 = list3.iterator();
                    while (it6.hasNext()) {
                        writeValues.add(Float.valueOf((float) ((AgentSample) it6.next()).diskWrite));
                    }
                    List series3 = r6.o_2.w0(new ChartSeries[]{chartSeries3, new ChartSeries(writeLabel, writeColor, writeValues)});
                    composer3.T(-1065778038);
                    Object rememberedValue3 = composer3.K();
                    if (rememberedValue3 == U.l_2.a) {
                        rememberedValue3 = new ResponseUpdater(28);
                        composer3.d0(rememberedValue3);
                    }
                    F6.k_2 transform3 = (F6.k_2) rememberedValue3;
                    composer3.p(false);
                    KeyboardBar.lineChart(series3, null, 0.0f, null, transform3, this.legend, false, composer3, 24576, 78);
                }
                return Unit.INSTANCE;
            // Reached for kind 3 and for any other value outside 0 to 2, including negative
            // values.
            default:
                U.p_2 composer4 = (U.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer4.B()) {
                    composer4.O();
                } else {
                    long load1Color = ChartPalette.load1;
                    List list4 = this.samples;
                    ArrayList load1Values = new ArrayList(r6.p_2.C0(list4, 10));
                    Iterator it7 = list4.iterator();
                    while (it7.hasNext()) {
                        load1Values.add(Float.valueOf((float) ((AgentSample) it7.next()).load1));
                    }
                    ChartSeries chartSeries4 = new ChartSeries("1m", load1Color, load1Values);
                    long load15Color = ChartPalette.secondary;
                    ArrayList load15Values = new ArrayList(r6.p_2.C0(list4, 10));
                    Iterator it8 = list4.iterator();
                    while (it8.hasNext()) {
                        // The second line plots load15, while MetricsCollector's load history
                        // keeps only load1.
                        load15Values.add(Float.valueOf((float) ((AgentSample) it8.next()).load15));
                    }
                    List series4 = r6.o_2.w0(new ChartSeries[]{chartSeries4, new ChartSeries("15m", load15Color, load15Values)});
                    composer4.T(-1065769419);
                    Object rememberedValue4 = composer4.K();
                    if (rememberedValue4 == U.l_2.a) {
                        rememberedValue4 = new ResponseUpdater(29);
                        composer4.d0(rememberedValue4);
                    }
                    F6.k_2 transform4 = (F6.k_2) rememberedValue4;
                    composer4.p(false);
                    KeyboardBar.lineChart(series4, null, 0.0f, null, transform4, this.legend, false, composer4, 24576, 78);
                }
                return Unit.INSTANCE;
        }
    }
}
