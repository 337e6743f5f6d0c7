/*
 * Named game states whose two shared instances come from SoundManager.createState, which counts
 * each state it makes; toString returns the name.
 */
package app.sound;

final public class GameState
{
    public static GameState noGameState 
            = SoundManager.createState("NO_GAME_STATE");

    public static GameState playingGameState 
            = SoundManager.createState("PLAYING_GAME_STATE");
    public String name;

    public GameState(String name)
    {
        this.name = name;
    }

    @Override
    final public String toString()
    {
        return name;
    }
}
