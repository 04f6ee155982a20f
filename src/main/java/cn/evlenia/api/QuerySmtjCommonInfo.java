package cn.evlenia.api;

import java.io.Serializable;

/**
 * 订单查询项(无字段)
 */
public class QuerySmtjCommonInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
