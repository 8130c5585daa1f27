/*
 * Its constructor only sets the inherited category to "communication"; the key drops the Quote
 * suffix of the class name.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "communication" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class CommunicationQuoteFragment extends BestQuotesFragment {

    public CommunicationQuoteFragment() {
        category = "communication";
    }
}
