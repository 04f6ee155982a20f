/*
 * A Serializable model with no fields, so gson maps it to nothing.
 */
package cn.evlenia.api;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 图片(无字段)
 */
@ApiModel(description = "图片(无字段)")
public class AzzsImg implements Serializable {
  private static final long serialVersionUID = 1L;
}
