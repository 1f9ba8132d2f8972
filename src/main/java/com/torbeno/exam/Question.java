/*
 * Holds one question row: its text, four option texts and the answer text, all set once by the
 * constructor and read through getters.
 */
package com.torbeno.exam;

public class Question {
	String qs, optiona, optionb, optionc, optiond, ans;

	public Question(String qs, String optiona, String optionb, String optionc, String optiond, String ans) {
		this.qs = qs;
		this.optiona = optiona;
		this.optionb = optionb;
		this.optionc = optionc;
		this.optiond = optiond;
		this.ans = ans;
	}

	public String getQs() {
		return qs;
	}

	public String getOptiona() {
		return optiona;
	}

	public String getOptionb() {
		return optionb;
	}

	public String getOptionc() {
		return optionc;
	}

	public String getOptiond() {
		return optiond;
	}

	// The text of the right option, not its letter
	public String getAns() {
		return ans;
	}
}
