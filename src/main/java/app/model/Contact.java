/*
 * Holds a contact's display name and its contacts-table id.
 */
package app.model;

public class Contact {

    public String name;
    public String contactId;

    public Contact(String name, String contactId) {
        this.name = name;
        this.contactId = contactId;
    }
}
