package io.dcloud.H56D4982A.bean;

/**
 * 填报的购物车
 */
public class TianBaoCartBean {
}
