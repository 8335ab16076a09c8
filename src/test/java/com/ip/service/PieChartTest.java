/*
 * Checks that a PieChart built after setting the PropertyReader counters shows the given title and
 * carries those two counts as its Passed and Failed slices.
 */
package com.ip.service;

import static org.junit.Assert.assertEquals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot;
import org.junit.Test;

public class PieChartTest {

	@Test
	public void slicesShowTheTotals() {
		PropertyReader.passedCounter = 20;
		PropertyReader.failedCounter = 1;

		PieChart pieChart = new PieChart("HTTP Test Pie Chart");
		// The constructor installs a ChartPanel as the content pane, so this cast gets back the
		// chart it wraps.
		JFreeChart chart = ((ChartPanel) pieChart.getContentPane()).getChart();
		PiePlot plot = (PiePlot) chart.getPlot();

		assertEquals("HTTP Test Pie Chart", chart.getTitle().getText());
		assertEquals(20, plot.getDataset().getValue("Passed").intValue());
		assertEquals(1, plot.getDataset().getValue("Failed").intValue());
		pieChart.dispose();
	}

}
