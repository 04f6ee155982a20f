/*
 * Serializable placeholder with no fields, so JSON properties are dropped when decoding.
 */
package cn.evlenia.api;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 分页信息(无字段)
 */
@ApiModel(description = "分页信息(无字段)")
public class PageOfAzzsInfo implements Serializable {
  private static final long serialVersionUID = 1L;
}
