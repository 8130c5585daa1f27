/*
 * Its constructor only sets the inherited category to "inspirational"; the key drops the Quote
 * suffix of the class name.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "inspirational" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class InspirationalQuoteFragment extends BestQuotesFragment {

    public InspirationalQuoteFragment() {
        category = "inspirational";
    }
}
