package io.dcloud.H56D4982A.bean;

/**
 * 关注的专业（与关注的职业同样的结构：shendu、gid、name）
 */
public class FocusSpercialityBean extends FocusOccupationBean {
}
