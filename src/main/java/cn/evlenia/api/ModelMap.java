/*
 * Serializable response payload with no fields, so Gson ignores every JSON property.
 */
package cn.evlenia.api;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 无字段的答复数据
 */
@ApiModel(description = "无字段的答复数据")
public class ModelMap implements Serializable {
  private static final long serialVersionUID = 1L;
}
