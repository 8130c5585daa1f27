/*
 * Adds only a constructor setting the inherited category to "friendship"; BestQuotesFragment
 * supplies all other behaviour.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "friendship" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class FriendshipQuoteFragment extends BestQuotesFragment {

    public FriendshipQuoteFragment() {
        category = "friendship";
    }
}
