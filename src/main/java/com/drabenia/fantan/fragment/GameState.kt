/*
 * Declares three states in this order: Login, Lobby, Game.
 */
package com.drabenia.fantan.fragment

enum class GameState {
    Login,
    Lobby,
    Game
}
