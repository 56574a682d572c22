/*
 * An empty row marker with no data, for which HintDetailViewBinder shows a fixed layout.
 */
package com.welnetro.current.bean;

public class HintDetail{
    public HintDetail() {
    }
}
