/*
 * Empty class whose body adds nothing beyond what Object provides.
 */
package com.welnetro.fund.bean;

public class HintDetail {

}
