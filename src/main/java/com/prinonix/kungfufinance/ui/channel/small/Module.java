package com.prinonix.kungfufinance.ui.channel.small;

/**
 * A section title row of a detail list (catalogue, introduction).
 */
public class Module {
    private final String title;

    public Module(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
