/*
 * Carries no fields, so Gson writes it as an empty JSON object.
 */
package cn.evlenia.api;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 订单查询项(无字段)
 */
@ApiModel(description = "订单查询项(无字段)")
public class QueryAzzsCommonInfo implements Serializable {
  private static final long serialVersionUID = 1L;
}
