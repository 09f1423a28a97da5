package b3;

import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams under its short name: a is the product list. */
public final class m_2 {
    public final List a;

    /**
     * Nothing here rejects a missing product list or one with mixed product types, unlike Play
     * Billing's builder.
     */
    public m_2(a_2 builder) {
        a = builder.list;
    }

    /** The params' builder: a(list) is setProductList. */
    public static final class a_2 {
        List list;

        public a_2 a(List list) {
            this.list = list;
            return this;
        }
    }

    /** One product: a is its id, b its type. */
    public static final class b_2 {
        public final String a;
        public final String b;

        b_2(a_2 builder) {
            a = builder.a;
            b = builder.b;
        }

        /** The product's builder: a() is build. */
        public static final class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                return new b_2(this);
            }
        }
    }
}
