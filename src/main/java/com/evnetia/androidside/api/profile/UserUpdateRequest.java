/*
 * Request body for a user update. email is fixed and non-null from construction, while every other
 * field starts null and is set through its own setter. premium holds an AboutItem, so its only
 * nested value is that item's sideHeadline. A field never set reads back as null through its
 * getter.
 */
package com.evnetia.androidside.api.profile;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdateRequest {
    public static final int $stable = 8;
    private String birthdate;
    private String city;
    private String country;
    /**
     * The only final field; the constructor rejects null, and with no setter it cannot be replaced
     * after construction, unlike every other field here.
     */
    private final String email;
    private String gender;
    private String name;
    /**
     * Holds an AboutItem rather than a string; it stays null until setPremium is called.
     */
    private AboutItem premium;
    private String status;
    private String username;

    public UserUpdateRequest(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    public final String getBirthdate() {
        return this.birthdate;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getName() {
        return this.name;
    }

    public final AboutItem getPremium() {
        return this.premium;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPremium(AboutItem aboutItem) {
        this.premium = aboutItem;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUsername(String username) {
        this.username = username;
    }
}
