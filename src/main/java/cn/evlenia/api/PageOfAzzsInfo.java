package cn.evlenia.api;

import java.io.Serializable;

/**
 * 分页信息(无字段)
 */
public class PageOfAzzsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
