package com.chartboost.sdk.Model;

/** Stand-in for the Chartboost SDK's errors; the stand-in never fails to load. */
public class CBError {
	/**
	 * No constants here, unlike Chartboost's enum of load failures.
	 */
	public enum CBImpressionError {
	}
}
