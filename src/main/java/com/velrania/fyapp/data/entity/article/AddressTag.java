/*
 * Tag pairing an id with an address name; the empty constructor leaves both null.
 */
package com.velrania.fyapp.data.entity.article;

public class AddressTag {
    public String id;
    public String addressName;

    public AddressTag(String id, String addressName) {
        this.id = id;
        this.addressName = addressName;
    }

    public AddressTag() {

    }
}
