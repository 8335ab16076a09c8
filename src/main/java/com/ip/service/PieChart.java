package com.ip.service;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.ApplicationFrame;

/**
 * Window that shows the totals of a run as two slices, Passed and Failed, read from the static
 * counters of PropertyReader. ApplicationFrame ends the program when the window is closed.
 */
public class PieChart extends ApplicationFrame {

	public PieChart(String title) {
		super(title);

		DefaultPieDataset dataset = new DefaultPieDataset();
		dataset.setValue("Passed", PropertyReader.passedCounter);
		dataset.setValue("Failed", PropertyReader.failedCounter);

		JFreeChart chart = ChartFactory.createPieChart(title, dataset, true, true, false);
		setContentPane(new ChartPanel(chart));
	}

}
