/*
 * Holds one order's id, title, order number and price as boxed values, so each can be null until
 * it is set.
 */
package hmo.bean;

/**
 * An order handed to the cashier; price in cents.
 */
public class OrderBean {

    private Long id;
    private String title;
    private String orderNo;
    /**
     * Whole cents, so 1999 stands for 19.99.
     */
    private Integer price;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
