package hmo.bean;

/**
 * One tile of the health tab: a menu item (type 1-4) or a user's own check-in (type -99).
 */
public class HealthBean {

    private Long id;
    private String name;
    /**
     * Boxed, so it may be null; check before unboxing or comparing with ==.
     */
    private Integer type;
    private String url;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
