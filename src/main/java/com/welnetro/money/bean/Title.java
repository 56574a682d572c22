package com.welnetro.money.bean;

/**
 * A section title row of the money lists, and whether the section has a "more" link.
 */
public class Title {
    private final String name;
    private final boolean more;

    public Title(String name, boolean more) {
        this.name = name;
        this.more = more;
    }

    public String getName() {
        return name;
    }

    public boolean isMore() {
        return more;
    }
}
