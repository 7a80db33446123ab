package unnamed

/** The genders the profile form offers, with the labels it shows. */
enum class Gender(private val text: String) {
    MALE("Erkek"),
    FEMALE("Kadın"),
    UNKNOWN("Belirtmek istemiyorum");

    fun label(): String = text
}
