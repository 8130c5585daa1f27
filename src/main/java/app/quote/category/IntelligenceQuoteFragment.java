/*
 * Adds only a constructor setting the inherited category to "intelligence"; the key drops the
 * class name's Quote suffix.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "intelligence" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class IntelligenceQuoteFragment extends BestQuotesFragment {

    public IntelligenceQuoteFragment() {
        category = "intelligence";
    }
}
