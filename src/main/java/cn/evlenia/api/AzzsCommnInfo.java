/*
 * Bundles an AzzsImg with a PageOfAzzsInfo into one value that Gson reads from and writes to JSON
 * under the keys azzsImg and azzsInfos. Both fields start as null and are filled either by a
 * chaining method or by a plain setter. equals, hashCode and toString all read the same two
 * fields.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class AzzsCommnInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("azzsImg")
  private AzzsImg azzsImg = null;

  @SerializedName("azzsInfos")
  private PageOfAzzsInfo azzsInfos = null;

  /**
   * Returns this so calls can be chained, e.g. new AzzsCommnInfo().azzsImg(img).azzsInfos(page).
   */
  public AzzsCommnInfo azzsImg(AzzsImg azzsImg) {
    this.azzsImg = azzsImg;
    return this;
  }

   /**
   * Get azzsImg
   * @return azzsImg
  **/
  @ApiModelProperty(example = "null", value = "")
  public AzzsImg getAzzsImg() {
    return azzsImg;
  }

  public void setAzzsImg(AzzsImg azzsImg) {
    this.azzsImg = azzsImg;
  }

  public AzzsCommnInfo azzsInfos(PageOfAzzsInfo azzsInfos) {
    this.azzsInfos = azzsInfos;
    return this;
  }

   /**
   * Get azzsInfos
   * @return azzsInfos
  **/
  @ApiModelProperty(example = "null", value = "")
  public PageOfAzzsInfo getAzzsInfos() {
    return azzsInfos;
  }

  public void setAzzsInfos(PageOfAzzsInfo azzsInfos) {
    this.azzsInfos = azzsInfos;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes rather than using instanceof means an instance of a subclass is never
    // equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AzzsCommnInfo azzsCommnInfo = (AzzsCommnInfo) o;
    return Objects.equals(this.azzsImg, azzsCommnInfo.azzsImg) &&
        Objects.equals(this.azzsInfos, azzsCommnInfo.azzsInfos);
  }

  @Override
  public int hashCode() {
    // With both fields null this gives 31 * (31 * 1 + 0) + 0 = 961, the same hash for every empty
    // instance.
    return Objects.hash(azzsImg, azzsInfos);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AzzsCommnInfo {\n");
    
    sb.append("    azzsImg: ").append(toIndentedString(azzsImg)).append("\n");
    sb.append("    azzsInfos: ").append(toIndentedString(azzsInfos)).append("\n");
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
    // Indents the later lines of a nested object's text so a multi-line azzsInfos stays visually
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
