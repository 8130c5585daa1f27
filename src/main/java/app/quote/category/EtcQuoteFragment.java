/*
 * Adds only a constructor setting the inherited category to "etc"; the key lacks the class name's
 * Quote suffix.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "etc" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class EtcQuoteFragment extends BestQuotesFragment {

    public EtcQuoteFragment() {
        category = "etc";
    }
}
