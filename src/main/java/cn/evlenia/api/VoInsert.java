/*
 * Holds three nullable text values that Gson binds to the JSON keys in the SerializedName
 * annotations, filled through chaining methods or setters and read through getters. The equals,
 * hashCode and toString methods all cover the same three fields.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * 插入对象模型
 */
public class VoInsert implements Serializable   {
  private static final long serialVersionUID = 1L;

  @SerializedName("city")
  private String city = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Kept as plain text with no format check, so equals treats differently spaced or punctuated
   * values as different.
   */
  @SerializedName("tel")
  private String tel = null;

  /**
   * Returns this, so new VoInsert().name("x").tel("y") builds a filled object in one expression.
   */
  public VoInsert city(String city) {
    this.city = city;
    return this;
  }

   /**
   * 城市,如北京市,要带市
   * @return city
  **/
  @ApiModelProperty(example = "null", value = "城市,如北京市,要带市")
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public VoInsert name(String name) {
    this.name = name;
    return this;
  }

   /**
   * 姓名
   * @return name
  **/
  @ApiModelProperty(example = "null", value = "姓名")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VoInsert tel(String tel) {
    this.tel = tel;
    return this;
  }

   /**
   * 电话
   * @return tel
  **/
  @ApiModelProperty(example = "null", value = "电话")
  public String getTel() {
    return tel;
  }

  public void setTel(String tel) {
    this.tel = tel;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance never equals this one, since the runtime classes must match exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VoInsert voInsert = (VoInsert) o;
    // Fields left null on both sides count as equal through Objects.equals.
    return Objects.equals(this.city, voInsert.city) &&
        Objects.equals(this.name, voInsert.name) &&
        Objects.equals(this.tel, voInsert.tel);
  }

  @Override
  public int hashCode() {
    return Objects.hash(city, name, tel);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VoInsert {\n");
    
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    tel: ").append(toIndentedString(tel)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents lines after the first by four spaces: "a\nb" prints as "a\n    b"; null prints as
    // null.
    return o.toString().replace("\n", "\n    ");
  }

}
