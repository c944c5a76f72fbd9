// Stand-in for the consent service (not served here): the update succeeds, ads may be requested and no form is required.
package consent;

public class ConsentParams {
    private final boolean tagForUnderAge;

    private ConsentParams(boolean tagForUnderAge) {
        this.tagForUnderAge = tagForUnderAge;
    }

    public static class Builder {
        private boolean tagForUnderAge;

        public Builder setTagForUnderAge(boolean tagForUnderAge) {
            this.tagForUnderAge = tagForUnderAge;
            return this;
        }

        public ConsentParams build() {
            return new ConsentParams(tagForUnderAge);
        }
    }
}
