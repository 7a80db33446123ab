package com.obsalio;

/** Carousel pushes: the extra that names the item a carousel notification was opened on. */
public final class NMCarouselManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public String getKEY_CAROUSEL_PUSH_START_INDEX() {
            return "key.carousel.start.index";
        }
    }
}
